-- Schema of the local database mdismo.db, run once by AssetDatabaseOpenHelper when the file does not
-- exist yet. Left out on purpose, because HomeMainActivity adds them itself: the tables tbl_district,
-- tbl_provinsi, tbl_kabupaten, officer_all, tbl_kelompok, notifikasi, bank_list, tanaman_ppi and the
-- columns uk_fotoktpttd_anggota.keterangan, uk_anggota.tipehp, uk_anggota.no_kartu_keluarga,
-- uk_dtl_index_rumah.kode_dinding/kode_atap/kode_lantai, uk_lwk_anggota_absen.ttd_anggota,
-- center.latitude/longitude, foto_uk_pen.kode_file_foto_rinci, uk_pengajuan.cashortransfer/kodebank/
-- norek/namarek, uk_ppi_anggota.versionkey.

-- Members and their feasibility-test (UK) data
CREATE TABLE uk_anggota (
    kode_uk TEXT, cabang TEXT, tipe TEXT, nama TEXT, nik TEXT, tahun_kadaluarsa TEXT, tempat_lahir TEXT,
    tgl_lahir TEXT, nama_suami TEXT, status_kawin TEXT, rt TEXT, rw TEXT, desa TEXT, kecamatan TEXT,
    kabupaten TEXT, no_id TEXT, no_center TEXT, kelompok TEXT, tgl_pengambilan_data TEXT, tgl_bergabung TEXT,
    nama_ibu_kandung TEXT, tempat_tgl_ortu TEXT, wilayah TEXT, cek_client TEXT, handphone TEXT,
    cek_pnjmn_koperasi TEXT, cek_pnjmn_bank TEXT, cek_tidak_ada_akses TEXT, cek_rekening_tabungan TEXT,
    cek_asuransi TEXT, cek_anggota_ixvonex TEXT, no_hp TEXT, status_uji TEXT, usr_crt TEXT, dt_crt TEXT,
    usr_upd TEXT, dt_upd TEXT
);
CREATE TABLE uk_anggota_keluarga (
    kode_uk_kel TEXT, kode_uk TEXT, nama TEXT, tmpt_lahir TEXT, tgl_lahir TEXT, umur TEXT, hubungan TEXT,
    status_perkawinan TEXT, pekerjaan TEXT, pendidikan TEXT, keterangan TEXT, usr_crt TEXT, dt_crt TEXT,
    usr_upd TEXT, dt_upd TEXT
);
CREATE TABLE uk_dtl_index_rumah (
    kode_uk_rumah TEXT, kode_uk TEXT, index_dinding TEXT, kondisi_dinding TEXT, poin_dinding TEXT,
    index_atap TEXT, kondisi_atap TEXT, poin_atap TEXT, index_lantai TEXT, kondisi_lantai TEXT,
    poin_lantai TEXT, skor_index TEXT, status_milik TEXT, usr_crt TEXT, dt_crt TEXT, usr_upd TEXT, dt_upd TEXT
);
CREATE TABLE uk_pendapatan (
    kode_uk_pendapatan TEXT, kode_uk TEXT, suami_tetap TEXT, suami_tidak_tetap TEXT, suami_per_bulan TEXT,
    istri_tetap TEXT, istri_tidak_tetap TEXT, istri_per_bulan TEXT, pendapatan_lainnya_tetap TEXT,
    pendapatan_lainnya_tdk_tetap TEXT, pendapatan_lainnya_per_bulan TEXT, total_pendapatan_per_bulan TEXT,
    total_pendapatan_bersih_per_bulan TEXT, total_pengeluaran_rt TEXT, total_pengeluaran_lain TEXT,
    total_pengeluaran_per_bulan TEXT, total_pengeluaran_pendidikan TEXT, total_pengeluaran_lembaga TEXT,
    total_pengeluaran_lain_per_bulan TEXT, pendapatan_perminggu TEXT, pengeluaran_perminggu TEXT,
    usr_crt TEXT, dt_crt TEXT, usr_upd TEXT, dt_upd TEXT
);
CREATE TABLE uk_fotoktpttd_anggota (
    kode_uk_foto TEXT, kode_uk TEXT, jenis TEXT, foto_anggota BLOB, ttd_anggota BLOB, usr_crt TEXT,
    dt_crt TEXT, usr_upd TEXT, dt_upd TEXT
);
CREATE TABLE uk_rencana_biaya (
    kode_uk_rencana TEXT, kode_uk TEXT, productid TEXT, purposecode TEXT, jumlah_biaya TEXT, usr_crt TEXT,
    dt_crt TEXT, usr_upd TEXT, dt_upd TEXT
);
CREATE TABLE uk_productsavingbranch (kode_ukprodsav TEXT, kode_uk TEXT, productid TEXT, deposit TEXT);
CREATE TABLE uk_ppi_anggota (kode_uk TEXT, id_soal TEXT, pg TEXT, poin TEXT);

-- Loan applications (id = the application id), their photos/signatures and photo location
CREATE TABLE uk_pengajuan (
    id TEXT, tgl TEXT, branchcode TEXT, centerid TEXT, groupid TEXT, kode_uk TEXT, nik TEXT, namaagt TEXT,
    statusnikah TEXT, namasuami TEXT, alamat TEXT, jml_family TEXT, nohp TEXT, saldowajib TEXT,
    saldopensiun TEXT, saldosukarela TEXT, saldohariraya TEXT, totalsimpanan TEXT, status TEXT,
    inputer_capres TEXT, nama_inputer TEXT, aprv_nikof TEXT, nama_nikof TEXT, jenispinjamancapres TEXT,
    kehadiran TEXT, menunggak TEXT, tanggungrenteng TEXT, dinding TEXT, atap TEXT, lantai TEXT,
    kondisiasetnonpro TEXT, totalasetnonpro TEXT, adalembaga TEXT, namalembaga TEXT, pinjamanlembagalain TEXT,
    proyeksilunaslembagalain TEXT, catatan TEXT, pendapatansuami TEXT, pendapatanistri TEXT,
    pendapatanlain TEXT, biayarumahtangga TEXT, biayapendidikan TEXT, biayalain TEXT, angsurankomida TEXT,
    angsuranlain TEXT, totalpendapatanrumahtangga TEXT, totalbiayarumahtangga TEXT, pendapatanbersih TEXT,
    kemampuanbayar TEXT, namaanak TEXT, jeniskelamin TEXT, usia TEXT, pendidikan TEXT, namasekolah TEXT,
    lokasisekolah TEXT, lokasilahan TEXT, luaslahan TEXT, penguasaanlahan TEXT, jenistanaman TEXT,
    jenisbenih TEXT, resikolahan TEXT, namapinjaman TEXT, productname TEXT, tujuanpinjaman TEXT,
    jenispinjaman TEXT, pinjamanke TEXT, jumlahpinjaman TEXT, jkwaktubayar TEXT, graceperiode TEXT,
    jkwaktupensiun TEXT, setujustafflapang TEXT, tgl_aju TEXT, jam_aju TEXT, tgl_ttd TEXT, jam_ttd TEXT
);
CREATE TABLE foto_uk_pen (
    id TEXT, kode_file_foto TEXT, kode_file_ttd_1 TEXT, kode_file_ttd_2 TEXT, kode_file_ttd_3 TEXT,
    kode_file_ttd_4 TEXT, nama_ttd_2 TEXT, nama_ttd_3 TEXT, nama_ttd_4 TEXT
);
CREATE TABLE lokasi_uk_pen (id TEXT, lokasi_foto TEXT);

-- Compulsory group training (LWK): group, members (the first six columns are read by position),
-- attendance, discipline money, and the day's upload log
CREATE TABLE uk_lwk_anggota (
    kode_uk_lwk TEXT, no_trx_lwk TEXT, tgl_input TEXT, cabang TEXT, no_center TEXT, nama_center TEXT,
    no_kelompok TEXT, nama_kelompok TEXT, tempat TEXT, waktu TEXT, kategori_lwk TEXT, ketua_center TEXT,
    wakil_ketua_center TEXT, ketua_kelompok TEXT, wakil_ketua_kelompok TEXT, petugas TEXT, ttd_petugas TEXT,
    catatan TEXT, tgl_approve TEXT, manager_cabang TEXT, ttd_manager TEXT, user_create TEXT, date_create TEXT,
    user_modified TEXT, date_modified TEXT, penerima_kedua TEXT, status TEXT, pencairan TEXT, longitude TEXT,
    latitude TEXT
);
CREATE TABLE uk_lwk_anggota_dtl (
    kode_uk_lwk_dtl TEXT, kode_uk_lwk TEXT, kode_uk TEXT, no_trx TEXT, nik TEXT, nama TEXT,
    sta_jabatan TEXT, urutan_penerima_cair INTEGER
);
CREATE TABLE uk_lwk_anggota_absen (
    kode_uk_lwk_absen TEXT, kode_uk_lwk TEXT, kode_uk TEXT, no_trx TEXT, nik TEXT, nama TEXT, tgl_hadir TEXT,
    jam_hadir TEXT, hadir TEXT
);
CREATE TABLE uk_lwk_anggota_disiplin (
    kode_uk_lwk_disiplin TEXT, kode_uk_lwk TEXT, kode_uk TEXT, no_trx TEXT, nik TEXT, nama TEXT, tgl TEXT,
    jam TEXT, no_seri TEXT, valid TEXT, jumlahuang TEXT
);
CREATE TABLE upload_data_kelompok (
    tanggal TEXT, jam TEXT, cabang TEXT, officercode TEXT, kode_uk_lwk TEXT, no_trx_lwk TEXT, ket TEXT
);

-- Reference data (filled by loading_sinkron, except productloan, which is seeded here)
CREATE TABLE center (
    cabang TEXT, no_center TEXT, nama_center TEXT, tempat TEXT, waktu TEXT, ketua_center TEXT,
    wakil_ketua_center TEXT
);
CREATE TABLE cabang (kode TEXT, nama TEXT);
CREATE TABLE officer_dd (officercode TEXT, officername TEXT, branchcode TEXT);
CREATE TABLE productloan (productid TEXT, productname TEXT, minamount TEXT, maxamount TEXT);
INSERT INTO productloan VALUES ('001.0001', 'Pinjaman Umum', '1000000', '10000000');
INSERT INTO productloan VALUES ('001.0003', 'Pinjaman Dt. Pendidikan', '1000000', '5000000');
INSERT INTO productloan VALUES ('001.0006', 'Pinjaman Renovasi Rumah', '2000000', '15000000');
INSERT INTO productloan VALUES ('001.0007', 'Pinjaman Pertanian', '1000000', '8000000');
CREATE TABLE loanpurpose (purposecode TEXT, purposename TEXT, productid TEXT);
CREATE TABLE productsavingbranch (productid TEXT, productname TEXT, branchcode TEXT);
CREATE TABLE pekerjaan (kode TEXT, nama TEXT);
CREATE TABLE kondisi_rumah (kode TEXT, jenis TEXT, kondisi TEXT, poin TEXT);
CREATE TABLE ppi_version (versionkey TEXT, status TEXT);
CREATE TABLE ppi_version_question (versionkey TEXT, id_soal TEXT);
CREATE TABLE ppi_question (id_soal TEXT, pertanyaan TEXT, tipe_pertanyaan TEXT, status TEXT);
CREATE TABLE ppi_question_poin (id_soal TEXT, pg TEXT, isi_jawaban TEXT, poin TEXT);
CREATE TABLE ppi_soal_tambahan (id_soal TEXT, urutan TEXT, pertanyaan TEXT, tipe_pertanyaan TEXT, status TEXT, versionkey TEXT);
CREATE TABLE ppi_jawaban_tambahan (id_jawaban TEXT, id_soal TEXT, pg TEXT, isi_jawaban TEXT);
